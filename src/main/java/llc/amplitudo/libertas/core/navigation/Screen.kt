/*
 * Ties each destination to its route pattern from Routes; screens that take arguments add a helper
 * that fills the placeholders and returns the concrete route to navigate to.
 */
package llc.amplitudo.libertas.core.navigation

import android.net.Uri

/**
 * route holds the raw pattern, so for screens with arguments it still contains the brace
 * placeholders.
 */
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
         * passNewsId(42) gives "news_screen/42"; an Int's text needs no URI encoding.
         */
        fun passNewsId(newsId: Int): String = route.replace("{news_id}", newsId.toString())
    }

    /**
     * passRubricIdAndName(7, "sport") gives "rubric_screen/7/sport". The name is URI-encoded, so a
     * "/" or "%" in it stays within its own segment, and navigation decodes it again.
     */
    data object RubricScreen : Screen(Routes.RUBRIC_SCREEN) {
        fun passRubricIdAndName(rubricId: Int, rubricName: String): String = route
            .replace("{rubric_id}", rubricId.toString())
            .replace("{rubric_name}", Uri.encode(rubricName))
    }

    data object TagsScreen : Screen(Routes.TAGS_SCREEN) {
        /**
         * Same scheme as RubricScreen: passTagsIdAndName(3, "a/b") gives "tags_screen/3/a%2Fb", so
         * the slash cannot split the path.
         */
        fun passTagsIdAndName(tagsId: Int, tagsName: String): String = route
            .replace("{tags_id}", tagsId.toString())
            .replace("{tags_name}", Uri.encode(tagsName))
    }
}
