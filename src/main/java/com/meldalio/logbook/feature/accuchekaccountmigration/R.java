package com.meldalio.logbook.feature.accuchekaccountmigration;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int account_migrated = 2131230870;
        public static int account_migration_detail_screen_thumbnail = 2131230871;
        public static int accu_chek_account_migration = 2131230872;
        public static int card_accu_chek_account_migration_agnostic = 2131230950;
        public static int ic_accu_chek_account = 2131231337;

        private drawable() {
        }
    }

    public static final class layout {
        public static int fragment_accu_chek_account_mandatory_migration = 2131558576;
        public static int fragment_accu_chek_account_migration_sign_in = 2131558577;

        private layout() {
        }
    }

    public static final class id {
        public static int accuChekAccountTextView = 2131361870;
        public static int accuChekImageView = 2131361874;
        public static int accuChekLogoutButton = 2131361875;
        public static int accuChekSignInButton = 2131361876;
        public static int constraintLayout = 2131362318;
        public static int contentScrollView = 2131362330;
        public static int deleteAccountButton = 2131362385;
        public static int descriptionTextView = 2131362397;
        public static int learnMoreTextView = 2131362936;
        public static int loadingConstraintLayout = 2131362971;
        public static int loadingIndicator = 2131362972;
        public static int loadingTextView = 2131362975;
        public static int migrationImageView = 2131363082;
        public static int spacer = 2131363794;
        public static int startMigrationButton = 2131363815;
        public static int titleTextView = 2131364027;

        private id() {
        }
    }
}
