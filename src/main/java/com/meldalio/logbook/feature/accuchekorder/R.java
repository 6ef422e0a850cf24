package com.meldalio.logbook.feature.accuchekorder;

public final class R {
    private R() { }

    public static final class color {
        private color() { }

        public static int accuchek_blue = 0x7f060027;
        public static int accuchek_blue_dark = 0x7f060028;
    }

    public static final class drawable {
        private drawable() { }

        public static int ic_check = 0x7f08029b;
    }

    public static final class id {
        private id() { }

        public static int bloodGlucoseUnitEditText = 0x7f0a00db;
        public static int bloodGlucoseUnitTextInputLayout = 0x7f0a00dc;
        public static int bulletText = 0x7f0a0114;
        public static int buttonLayout = 0x7f0a011b;
        public static int cityEditText = 0x7f0a0184;
        public static int cityTextInputLayout = 0x7f0a0185;
        public static int consentsLayout = 0x7f0a020b;
        public static int countryStateEditText = 0x7f0a0227;
        public static int countryStateTextInputLayout = 0x7f0a0228;
        public static int deviceImage = 0x7f0a026a;
        public static int firstNameEditText = 0x7f0a035d;
        public static int firstNameTextInputLayout = 0x7f0a035e;
        public static int fragmentContainer = 0x7f0a038e;
        public static int infoBulletsLayout = 0x7f0a041c;
        public static int lastNameEditText = 0x7f0a0466;
        public static int lastNameTextInputLayout = 0x7f0a0467;
        public static int loadingIndicator = 0x7f0a049c;
        public static int orderButton = 0x7f0a068a;
        public static int orderContainer = 0x7f0a068b;
        public static int orderHeadline = 0x7f0a068d;
        public static int orderTitle = 0x7f0a068f;
        public static int phoneEditText = 0x7f0a06bd;
        public static int phoneTextInputLayout = 0x7f0a06be;
        public static int postalCodeEditText = 0x7f0a06d9;
        public static int postalCodeTextInputLayout = 0x7f0a06da;
        public static int productDescriptionButton = 0x7f0a06ee;
        public static int streetEditText = 0x7f0a080d;
        public static int streetTextInputLayout = 0x7f0a080e;
        public static int summaryCancelButton = 0x7f0a0816;
        public static int summaryCountry = 0x7f0a0817;
        public static int summaryDelivery = 0x7f0a0818;
        public static int summaryDeliveryDuration = 0x7f0a0819;
        public static int summaryDeliveryWrapper = 0x7f0a081a;
        public static int summaryMeldalio = 0x7f0a081b;
        public static int summaryMeldalioInfo = 0x7f0a081c;
        public static int summaryName = 0x7f0a081d;
        public static int summaryOrderButton = 0x7f0a081e;
        public static int summaryPostalCodeAndCity = 0x7f0a081f;
        public static int summaryProduct = 0x7f0a0820;
        public static int summaryProductName = 0x7f0a0821;
        public static int summaryProductUnits = 0x7f0a0822;
        public static int summarySeller = 0x7f0a0823;
        public static int summarySellerInfo = 0x7f0a0824;
        public static int summaryShipping = 0x7f0a0825;
        public static int summaryStreet = 0x7f0a0826;
        public static int supportButton = 0x7f0a0827;
        public static int titleEditText = 0x7f0a08b8;
        public static int titleTextInputLayout = 0x7f0a08ba;
        public static int topAppBarComposeView = 0x7f0a08c2;
    }

    public static final class layout {
        private layout() { }

        public static int activity_order_accuchek = 0x7f0d0024;
        public static int fragment_order = 0x7f0d00f9;
        public static int fragment_summary = 0x7f0d010b;
        public static int view_bullet_point = 0x7f0d0223;
    }
}
