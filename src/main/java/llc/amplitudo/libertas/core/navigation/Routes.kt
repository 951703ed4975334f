/*
 * Holds the route strings for the app's destinations; segments in braces are path-argument
 * placeholders that Screen's helper functions replace with real values.
 */
package llc.amplitudo.libertas.core.navigation

object Routes {
    const val ROOT = "root"

    const val SPLASH_SCREEN = "splash_screen"
    const val HOME = "home"
    const val HOME_SCREEN = "home_screen"
    /**
     * NewsScreen.passNewsId swaps this placeholder for the numeric id.
     */
    const val NEWS_SCREEN = "news_screen/{news_id}"
    const val RUBRIC_SCREEN = "rubric_screen/{rubric_id}/{rubric_name}"
    const val TAGS_SCREEN = "tags_screen/{tags_id}/{tags_name}"
    const val DONATE_SCREEN = "donate_screen"
    const val ABOUT_US_SCREEN = "about_us_screen"
    const val SEARCH_SCREEN = "search_screen"
    const val IMPRESUM_SCREEN = "impresum_screen"
}
