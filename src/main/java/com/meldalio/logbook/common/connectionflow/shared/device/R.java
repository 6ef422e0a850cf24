package com.meldalio.logbook.common.connectionflow.shared.device;

public final class R {

    public static final class drawable {
        public static int bluetooth_with_face = 2131230925;
        public static int ic_checkmark_green = 2131231389;
        public static int ic_device_protocol_bluetooth = 2131231424;
        public static int ic_info = 2131231446;
        public static int placeholder = 2131232782;

        private drawable() {
        }
    }

    public static final class id {
        public static int buttonBarrier = 2131362070;
        public static int confirmButton = 2131362296;
        public static int content = 2131362324;
        public static int deviceImage = 2131362410;
        public static int deviceInfoContainer = 2131362411;
        public static int deviceOverviewBodyList = 2131362413;
        public static int deviceOverviewButtonContainer = 2131362414;
        public static int deviceOverviewConnectButton = 2131362415;
        public static int deviceOverviewConstraintLayout = 2131362417;
        public static int deviceOverviewContent = 2131362418;
        public static int deviceOverviewDisconnectButton = 2131362419;
        public static int deviceOverviewLastSeparator = 2131362420;
        public static int deviceOverviewOrderButton = 2131362421;
        public static int deviceOverviewPairedDevicesList = 2131362422;
        public static int devicemodelSelectionDescription = 2131362424;
        public static int devicemodelSelectionImage = 2131362425;
        public static int devicemodelSelectionRecyclerView = 2131362426;
        public static int devicemodelSelectionTitle = 2131362427;
        public static int disconnectDeviceConfirmList = 2131362451;
        public static int divider = 2131362457;
        public static int endIcon = 2131362597;
        public static int instructionsList = 2131362857;
        public static int leBondingButtonContainer = 2131362926;
        public static int leBondingConfirmButton = 2131362927;
        public static int leBondingHint = 2131362928;
        public static int leBondingImage = 2131362929;
        public static int leBondingInstruction = 2131362930;
        public static int leBondingSpinnerText = 2131362931;
        public static int leBondingTitle = 2131362932;
        public static int loadingIndicator = 2131362972;
        public static int option = 2131363462;
        public static int primaryText = 2131363559;
        public static int promptTextView = 2131363578;
        public static int scanFoundDevicesHint = 2131363658;
        public static int scanFoundDevicesList = 2131363659;
        public static int scanFoundDevicesTitle = 2131363660;
        public static int scanHeaderImage = 2131363661;
        public static int scanInfoTitle = 2131363662;
        public static int scanSetupDescriptionContainer = 2131363664;
        public static int scanSetupEnableServiceButton = 2131363665;
        public static int scanSetupGrantPermissionButton = 2131363666;
        public static int scanSetupImage = 2131363667;
        public static int scanSetupLearnMoreText = 2131363668;
        public static int scanSetupMainText = 2131363669;
        public static int scanSetupRequestText = 2131363670;
        public static int scanSetupTitle = 2131363671;
        public static int scanViewContainer = 2131363672;
        public static int startIcon = 2131363814;
        public static int tvIncludesPro = 2131364078;
        public static int tvProtocol = 2131364083;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_bonding_view = 2131558587;
        public static int fragment_device_overview_view = 2131558614;
        public static int fragment_devicemodel_selection = 2131558615;
        public static int fragment_disconnect_device_prompt = 2131558616;
        public static int fragment_scan_view = 2131558661;
        public static int fragment_scansetup_view = 2131558662;
        public static int view_item_deviceoverviewbody_descriptionlink = 2131558953;
        public static int view_item_deviceoverviewbody_descriptiontext = 2131558954;
        public static int view_item_deviceoverviewbody_descriptiontitle = 2131558955;
        public static int view_item_deviceoverviewbody_sectionaction = 2131558956;
        public static int view_item_deviceoverviewbody_sectiontitle = 2131558957;
        public static int view_item_disconnect_choice = 2131558958;
        public static int view_item_hint = 2131558961;
        public static int view_item_radiobutton = 2131558963;
        public static int view_item_scanning = 2131558964;

        private layout() {
        }
    }

    private R() {
    }
}
