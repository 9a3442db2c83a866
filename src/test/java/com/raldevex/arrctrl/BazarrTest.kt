/*
 * Bazarr through the app: with the Bazarr stand-in saved as a server, More -> Bazarr lists the wanted
 * subtitles as cards (each movie's missing languages; the providers, language profiles and history
 * are the other tabs); Search on the first wanted movie asks Bazarr to search its missing subtitles, after
 * which the movie is no longer wanted and Bazarr's history holds the downloads; Search on the episode's card
 * (Severance 1x1) does so for its series. The history tab lists the downloads once Bazarr is opened again.
 * Manual search on a card opens the providers' subtitles for the movie. The providers tab (chosen before a
 * rotation) lists Bazarr's providers with their state, the languages tab the language profiles with their languages. A refused load
 * shows its error on the wanted, history and providers tabs, and a refused manual search its error.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.BazarrServer
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class BazarrTest : StandInTest() {
    @Test
    fun wantedSubtitlesFromMoreAndSearchMissing() {
        val activity = startWith(listOf(standIn("bazarr", ServerType.BAZARR, "b1", "Subtitles"))).get()
        click(activity, "More")
        clickItem(activity, "Bazarr")

        val wanted = screenText(activity, "The Matrix")
        assertTrue(wanted, wanted.contains("The Matrix\nMissing: French"))

        // The cards are in the order Bazarr lists them: The Matrix first, then Dune: Part Two.
        screenNodes(activity).first { textOf(it) == "Search" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(screenNow(activity), waitUntil(activity) { !screenNow(activity).contains("The Matrix") })
        assertTrue(screenText(activity, "Dune: Part Two").contains("Dune: Part Two\nMissing: English, French"))
        val history = (servers.servers["bazarr"] as BazarrServer).data.getAsJsonArray("history")
        assertEquals(listOf("The Matrix"), history.map { it.asJsonObject["title"].asString })

        // The last card is the episode's, Severance 1x1 (Bazarr pads neither number), below Dune's: Search asks for its series.
        screenNodes(activity).last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        val cards = screenText(activity, "Severance")
        assertTrue(cards, cards.contains("Severance\n1x1 - Good News About Hell"))
        screenNodes(activity).last { textOf(it) == "Search" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(screenNow(activity), waitUntil(activity) { !screenNow(activity).contains("Severance") })
        val episode = (servers.servers["bazarr"] as BazarrServer).data.getAsJsonArray("episodes")[0].asJsonObject
        assertEquals(listOf("en"), episode.getAsJsonArray("subtitles").map { it.asJsonObject["code2"].asString })

        activity.onBackPressedDispatcher.onBackPressed()
        clickItem(activity, "Bazarr")
        click(activity, "History")
        val downloads = screenText(activity, "downloaded from")
        assertTrue(downloads, downloads.contains("The Matrix French subtitles downloaded from opensubtitlescom"))
    }

    @Test
    fun wantedCardsManualSearchListsTheProvidersSubtitles() {
        val activity = startWith(listOf(standIn("bazarr", ServerType.BAZARR, "b1", "Subtitles"))).get()
        click(activity, "More")
        clickItem(activity, "Bazarr")
        screenText(activity, "The Matrix")

        screenNodes(activity).first { textOf(it) == "Manual search" }.config[SemanticsActions.OnClick].action!!.invoke()
        val found = screenText(activity, "The Matrix.fr.podnapisi")
        assertTrue(found, found.contains("The Matrix\n") && found.contains("The Matrix.fr.opensubtitlescom"))
    }

    @Test
    fun providersTabListsBazarrsProviders() {
        val controller = startWith(listOf(standIn("bazarr", ServerType.BAZARR, "b1", "Subtitles")))
        click(controller.get(), "More")
        clickItem(controller.get(), "Bazarr")
        click(controller.get(), "Providers")
        // The tab outlives a rotation
        controller.recreate()
        val activity = controller.get()

        val providers = screenText(activity, "podnapisi")
        assertTrue(providers, providers.contains("opensubtitlescom active\npodnapisi active"))
    }

    @Test
    fun languagesTabListsTheLanguageProfiles() {
        val activity = startWith(listOf(standIn("bazarr", ServerType.BAZARR, "b1", "Subtitles"))).get()
        click(activity, "More")
        clickItem(activity, "Bazarr")
        click(activity, "Languages")
        val profiles = screenText(activity, "English and French")
        assertTrue(profiles, profiles.contains("English and French en, fr"))
    }

    @Test
    fun aRefusedLoadShowsItsErrorOnEveryTab() {
        val activity = startWith(listOf(standIn("bazarr", ServerType.BAZARR, "b1", "Subtitles"))).get()
        refuseKey("bazarr")
        click(activity, "More")
        clickItem(activity, "Bazarr")
        // The server's answer, as the movie's details tell theirs (its status, not its page).
        assertTrue(screenNow(activity), screenText(activity, "Subtitles: ").lines().contains("Subtitles: HTTP 401"))
        for (tab in listOf("History", "Providers")) {
            click(activity, tab)
            val shown = screenText(activity, "Subtitles: ")
            assertTrue(shown, shown.contains("Subtitles: HTTP 401") && !shown.contains("podnapisi"))
        }
    }

    @Test
    fun aRefusedManualSearchShowsItsError() {
        val activity = startWith(listOf(standIn("bazarr", ServerType.BAZARR, "b1", "Subtitles"))).get()
        click(activity, "More")
        clickItem(activity, "Bazarr")
        screenText(activity, "The Matrix")
        refuseKey("bazarr")
        screenNodes(activity).first { textOf(it) == "Manual search" }.config[SemanticsActions.OnClick].action!!.invoke()
        val shown = screenText(activity, "Subtitles: ")
        assertTrue(shown, shown.contains("Subtitles: ") && shown.contains("401") && !shown.contains("podnapisi"))
    }
}
