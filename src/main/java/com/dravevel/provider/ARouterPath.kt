/*
 * Holds ARouter route paths for screens, grouped into one nested class per app module, so that
 * names such as MAIN_ACTIVITY can repeat and are read as ARouterPath.GDSModule.MAIN_ACTIVITY. The
 * values are compile-time constants, so they can be used as @Route annotation arguments and in
 * navigation calls alike. ARouter treats the first path segment as the default group, and each
 * string must stay unique across the app, since one path maps to one destination.
 */
package com.dravevel.provider

object ARouterPath {

    /**
     * Paths here start with /verification, so they fall in that ARouter group rather than in one
     * of the module groups below.
     */
    class APP {
        companion object {
            const val MAIN_ACTIVITY: String = "/verification/tools/MainActivity"
            const val WEB_ACTIVITY: String = "/verification/tools/WebActivity"
        }
    }

    /**
     * Most paths share /online/retailers/; because grouping uses only the first segment, all of
     * them, including ONLINE_STATISTICS_ACTIVITY, fall in the online group.
     */
    class OnlineRetailersModule {
        companion object {
            const val MAIN_ACTIVITY: String = "/online/retailers/MainActivity"
            const val LOGIN_ACTIVITY: String = "/online/retailers/LoginActivity"
            const val VERIFY_ACTIVITY: String = "/online/retailers/VerifyActivity"
            const val VERIFY_ACTIVITY_WINE : String = "/online/retailers/VerifyWineActivity"
            const val INPUT_VERIFY_ACTIVITY: String = "/online/retailers/InputVerifyActivity"
            const val UPDATE_PWD_ACTIVITY: String = "/online/retailers/EditPwdActivity"
            const val VERIFY_LIST_ACTIVITY: String = "/online/retailers/VerifyListActivity"
            const val VERIFY_RESULT_ACTIVITY: String = "/online/retailers/VerifyResultActivity"
            const val VERIFY_NOTE_ACTIVITY: String = "/online/retailers/VerifyNoteActivity"
            const val VERIFY_DETAILS_ACTIVITY: String = "/online/retailers/VerifyDetailsActivity"
            const val ONLINE_STATISTICS_ACTIVITY: String = "/online/OnlineStatisticsActivity"
        }
    }

    /**
     * All GDS paths sit in the gds group; VERIFY_PHONE_ACTIVITY points to VerifyPhoneListActivity,
     * so search by the path string when tracing a route to its screen.
     */
    class GDSModule {
        companion object {
            const val MAIN_ACTIVITY: String = "/gds/MainActivity"
            const val LOGIN_ACTIVITY: String = "/gds/LoginActivity"
            const val VERIFY_ACTIVITY: String = "/gds/VerifyActivity"
            const val INPUT_VERIFY_ACTIVITY: String = "/gds/InputVerifyActivity"
            const val UPDATE_PWD_ACTIVITY: String = "/gds/EditPwdActivity"
            const val VERIFY_NOTE_ACTIVITY: String = "/gds/VerifyNoteActivity"
            const val VERIFY_RESULT_ACTIVITY: String = "/gds/VerifyResultActivity"
            const val VERIFY_DETAILS_ACTIVITY: String = "/gds/VerifyDetailsActivity"
            const val VERIFY_PHONE_ACTIVITY: String = "/gds/VerifyPhoneListActivity"
            const val GDS_STATISTICS_ACTIVITY: String = "/gds/GdsStatisticsActivity"
        }
    }

    /**
     * Civilization travel paths all sit in the civilization group; CHOOSE_NO_Verify_ACTIVITY keeps
     * its mixed case, and any reference must match it exactly.
     */
    class CivilizationTravelModule {
        companion object {
            const val MAIN_ACTIVITY: String = "/civilization/travel/MainActivity"
            const val LOGIN_ACTIVITY: String = "/civilization/travel/LoginActivity"
            const val VERIFY_ACTIVITY: String = "/civilization/travel/VerifyActivity"
            const val VERIFY_LIST_ACTIVITY: String = "/civilization/travel/VerifyListActivity"
            const val INPUT_VERIFY_ACTIVITY: String = "/civilization/travel/InputVerifyActivity"
            const val UPDATE_PWD_ACTIVITY: String = "/civilization/travel/EditPwdActivity"
            const val ORDER_USERS_ACTIVITY: String = "/civilization/travel/OrderUsersActivity"
            const val ORDER_INPUT_ACTIVITY: String = "/civilization/travel/OrderInputActivity"
            const val VERIFY_RESULT_ACTIVITY: String = "/civilization/travel/VerifyResultActivity"
            const val VERIFY_NOTE_ACTIVITY: String = "/civilization/travel/VerifyNoteActivity"
            const val PROVIDER_ID_CARD_ACTIVITY: String = "/civilization/travel/ProviderIdCardActivity"
            /**
             * Wrapped onto two lines only for length; the value is one path.
             */
            const val INPUT_USER_INFO_MORE_ACTIVITY: String =
                "/civilization/travel/InputUserInfoMoreActivity"
            const val CHOOSE_GYM_ACTIVITY: String = "/civilization/travel/ChooseGymActivity"
            const val CHOOSE_NO_Verify_ACTIVITY: String = "/civilization/travel/ChooseNoVerifyActivity"
            const val VERIFY_DETAILS_ACTIVITY: String = "/civilization/travel/VerifyDetailsActivity"
            const val VERIFY_PHONE_LIST_ACTIVITY: String = "/civilization/travel/VerifyPhoneListActivity"
        }
    }
}
