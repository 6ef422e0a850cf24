package com.meldalio.logbook.feature.pro;

public final class R {
    private R() {
    }

    public static final class attr {

        public static int proFeatureBulletPointIcon = 2130969769;

        public static int proFeatureBulletPointLabel = 2130969770;

        public static int proFeatureIcon = 2130969771;

        public static int proFeatureSubtitle = 2130969772;

        public static int proFeatureTitle = 2130969773;

        public static int titleText = 2130970128;

        public static int valueText = 2130970188;

        private attr() {
        }
    }

    public static final class color {

        public static int pro_subscription_radio_button_color = 2131100948;

        private color() {
        }
    }

    public static final class dimen {

        public static int upgrade_pro_image_height = 2131166411;

        public static int upgrade_pro_image_width = 2131166412;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int background_loading_dialog_fragment = 2131230895;

        public static int background_pro_subscription_plan_active = 2131230897;

        public static int background_pro_subscription_plan_inactive = 2131230898;

        public static int background_pro_subscription_savings_active = 2131230899;

        public static int background_pro_subscription_savings_inactive = 2131230900;

        public static int background_red_text_box = 2131230901;

        public static int details_challenges = 2131231240;

        public static int details_meal_photos = 2131231241;

        public static int details_reminder = 2131231242;

        public static int details_reports = 2131231243;

        public static int details_search_and_filter = 2131231244;

        public static int detais_bolus_calculator = 2131231245;

        public static int ic_pro_challenges = 2131231783;

        public static int ic_pro_notification = 2131231784;

        public static int ic_pro_report = 2131231785;

        public static int ic_pro_search = 2131231786;

        public static int pro_subscription_management_illustration = 2131232786;

        public static int purchase_pro_illustration = 2131232788;

        private drawable() {
        }
    }

    public static final class id {

        public static int benefit1Bullet = 2131362000;

        public static int benefit1Layout = 2131362001;

        public static int benefit2Bullet = 2131362002;

        public static int benefit3Bullet = 2131362003;

        public static int benefit4Bullet = 2131362004;

        public static int cardLayout = 2131362123;

        public static int content = 2131362324;

        public static int contentLayout = 2131362327;

        public static int continueButton = 2131362333;

        public static int descriptionJapan = 2131362391;

        public static int endOfSubscriptionItemView = 2131362598;

        public static int extendYourSubscriptionLabel2 = 2131362622;

        public static int featureBolusCalculator = 2131362632;

        public static int featureChallenges = 2131362633;

        public static int featureIcon = 2131362634;

        public static int featureMealPhotos = 2131362635;

        public static int featureReminder = 2131362636;

        public static int featureReports = 2131362637;

        public static int featureSearch = 2131362638;

        public static int featureSubtitle = 2131362639;

        public static int featureTitle = 2131362640;

        public static int gotItButton = 2131362734;

        public static int howToStayProLabel = 2131362791;

        public static int icon = 2131362796;

        public static int illustration = 2131362818;

        public static int label = 2131362912;

        public static int loadingIndicator = 2131362972;

        public static int loadingIndicatorHolder = 2131362973;

        public static int message = 2131363076;

        public static int mssm_title = 2131363241;

        public static int mssm_value = 2131363242;

        public static int payToday = 2131363503;

        public static int planAnnual = 2131363524;

        public static int planInfoView = 2131363525;

        public static int planMonthly = 2131363526;

        public static int priceFlow = 2131363555;

        public static int priceValue = 2131363556;

        public static int proSubscriptions = 2131363563;

        public static int purchasePlayStoreError = 2131363582;

        public static int radioButton = 2131363589;

        public static int savingsLabel = 2131363655;

        public static int scrollView = 2131363679;

        public static int showMoreButton = 2131363751;

        public static int showOptionsButton = 2131363752;

        public static int supportButton = 2131363879;

        public static int title = 2131364022;

        public static int topAppBarComposeView = 2131364034;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_pro = 2131558439;

        public static int fragment_google_play_subscriptions = 2131558622;

        public static int fragment_loading_dialog = 2131558632;

        public static int fragment_pro_subscription_management = 2131558650;

        public static int fragment_purchase_pro = 2131558652;

        public static int fragment_purchase_pro_details = 2131558653;

        public static int view_google_play_subscription_plan = 2131558951;

        public static int view_purchase_pro_feature = 2131558967;

        public static int view_purchase_pro_feature_bullet_point = 2131558968;

        public static int view_subscription_management_data_item = 2131558969;

        private layout() {
        }
    }

    public static final class styleable {

        public static int[] ProSubscriptionManagementDataItemView = {2130970128, 2130970188};

        public static int ProSubscriptionManagementDataItemView_titleText = 0;

        public static int ProSubscriptionManagementDataItemView_valueText = 1;

        public static int[] PurchaseProDetailsFeatureView = {2130969771, 2130969772, 2130969773};

        public static int PurchaseProDetailsFeatureView_proFeatureIcon = 0;

        public static int PurchaseProDetailsFeatureView_proFeatureSubtitle = 1;

        public static int PurchaseProDetailsFeatureView_proFeatureTitle = 2;

        public static int[] PurchaseProFeatureBulletPointView = {2130969769, 2130969770};

        public static int PurchaseProFeatureBulletPointView_proFeatureBulletPointIcon = 0;

        public static int PurchaseProFeatureBulletPointView_proFeatureBulletPointLabel = 1;

        private styleable() {
        }
    }
}
