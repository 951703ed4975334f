package llc.amplitudo.libertas.core.navigation

sealed class Screen(
    val route: String,
) {
    data object SplashScreen : Screen(Routes.SPLASH_SCREEN)

    data object HomeScreen : Screen(Routes.HOME_SCREEN)

    data object DonateScreen : Screen(Routes.DONATE_SCREEN)

    data object AboutUsScreen : Screen(Routes.ABOUT_US_SCREEN)

    data object SearchScreen: Screen(Routes.SEARCH_SCREEN)

    data object ImpresumScreen : Screen(Routes.IMPRESUM_SCREEN)

    data object NewsScreen : Screen(Routes.NEWS_SCREEN) {
        /**
         * If the token text is absent, replace returns the route unchanged.
         */
        fun passNewsId(newsId: Int): String = route.replace("{news_id}", newsId.toString())
    }

    /**
     * Tokens are replaced literally: passRubricIdAndName(7, "sport") gives
     * "rubric_screen/7/sport", and the name is inserted unchanged.
     */
    data object RubricScreen : Screen(Routes.RUBRIC_SCREEN) {
        fun passRubricIdAndName(rubricId: Int, rubricName: String): String = route
            .replace("{rubric_id}", rubricId.toString())
            .replace("{rubric_name}", rubricName)
    }

    data object TagsScreen : Screen(Routes.TAGS_SCREEN) {
        fun passTagsIdAndName(tagsId: Int, tagsName: String): String = route
            .replace("{tags_id}", tagsId.toString())
            .replace("{tags_name}", tagsName)
    }
}
