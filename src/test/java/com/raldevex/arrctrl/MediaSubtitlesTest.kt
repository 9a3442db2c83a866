/*
 * A movie's subtitles through the app (Radarr and Bazarr stand-ins saved): the movie's details show its
 * subtitles card (on disk and missing), which opens the movie's subtitles (MediaSubtitlesRoute); its manual search
 * (SubtitleSearchRoute) lists the providers' subtitles, one of which is downloaded from its provider and is then
 * on disk, and deleting that file makes
 * the language missing again; the item's language profile is named, and a tap on a missing language searches it,
 * as does a language found by name among all languages (the add-language dialog lists the profile's first) and
 * picked there, after which the list shows it on disk; a language profile picked in the languages dialog (none, then
 * one again) is saved as the movie's. An episode's subtitle is downloaded through its manual search from the season screen. A refused
 * load shows its error with Retry, which loads again; the add-language dialog shows its refused load's error. A class
 * of its own: each test class gets a fresh app process. The series details' subtitles card searches a missing
 * language, and one picked in its dialog, in the series' episodes.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.raldevex.arrctrl.ui.nav.SeriesDetailRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import servers.BazarrServer
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class MediaSubtitlesTest : StandInTest() {
    @Test
    fun aMoviesSubtitleDownloadedThroughManualSearchThenDeleted() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"),
            standIn("bazarr", ServerType.BAZARR, "b1", "Subtitles"))).get()
        clickItem(activity, "The Matrix")
        val card = screenText(activity, "French")
        assertTrue(card, card.contains("Subtitles") && card.contains("English") && card.contains("Missing"))
        clickItem(activity, "English")
        val subtitles = screenText(activity, "Manual search")
        assertTrue(subtitles, subtitles.contains("On disk") && subtitles.contains("The Matrix (1999).en.srt \u00B7 79.3 KB") && subtitles.contains("French"))

        clickItem(activity, "Manual search")
        val found = screenText(activity, "The Matrix.fr.podnapisi")
        // Bazarr's score is a percentage with decimals (93.33)
        assertTrue(found, found.contains("The Matrix.fr.opensubtitlescom") && found.contains("fr \u00B7 podnapisi \u00B7 93"))
        clickItem(activity, "The Matrix.fr.podnapisi")
        screenText(activity, "OK")
        click(activity, "OK")
        assertTrue(screenNow(activity), waitUntil(activity) { !screenNow(activity).contains("OK") })
        val history = (servers.servers["bazarr"] as BazarrServer).data.getAsJsonArray("history")
        assertEquals("podnapisi", history.last().asJsonObject["provider"].asString)
        activity.onBackPressedDispatcher.onBackPressed()
        val onDisk = screenText(activity, "The Matrix (1999).fr.srt")
        assertTrue(onDisk, onDisk.contains("The Matrix (1999).fr.srt") && !onDisk.contains("Tap a language"))

        clickItem(activity, "The Matrix (1999).fr.srt")
        val confirm = screenText(activity, "Delete French subtitle?")
        assertTrue(confirm, confirm.contains("Delete French subtitle?"))
        click(activity, "Delete")
        assertTrue(screenNow(activity), waitUntil(activity) { screenNow(activity).contains("Tap a language") })
        val movie = (servers.servers["bazarr"] as BazarrServer).data.getAsJsonArray("movies")[0].asJsonObject
        assertEquals(listOf("en"), movie.getAsJsonArray("subtitles").map { it.asJsonObject["code2"].asString })
        assertEquals(listOf("fr"), movie.getAsJsonArray("missing_subtitles").map { it.asJsonObject["code2"].asString })
    }

    @Test
    fun anEpisodesSubtitleDownloadedThroughTheSeasonsManualSearch() {
        container.navigation.value = SeriesDetailRoute("s1", 1)
        val activity = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series"),
            standIn("bazarr", ServerType.BAZARR, "b1", "Subtitles"))).get()
        clickItem(activity, "Season 1")
        screenText(activity, "1. Good News About Hell")
        // The first episode's subtitles: its manual search.
        screenNodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).trim() == "Subtitles" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screenText(activity, "Good News About Hell.en.podnapisi")
        clickItem(activity, "Good News About Hell.en.podnapisi")
        screenText(activity, "OK")
        click(activity, "OK")
        val episode = (servers.servers["bazarr"] as BazarrServer).data.getAsJsonArray("episodes")[0].asJsonObject
        assertTrue(episode.toString(), waitUntil(activity) { episode.getAsJsonArray("subtitles").any { it.asJsonObject["code2"].asString == "en" } })
    }

    @Test
    fun theSeriesSubtitlesCardSearchesALanguageInItsEpisodes() {
        container.navigation.value = SeriesDetailRoute("s1", 1)
        val languages = servers.servers.getValue("bazarr").data.getAsJsonArray("languages")
        for (i in 0 until 24) languages.add(com.google.gson.JsonParser.parseString("""{"name": "Lang-$i", "code2": "l$i", "code3": "l$i", "enabled": true}"""))
        val activity = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series"),
            standIn("bazarr", ServerType.BAZARR, "b1", "Subtitles"))).get()
        val card = screenText(activity, "Searches cover every episode of the series.")
        assertTrue(card, card.contains("Subtitles\nEnglish\nGet more subtitles"))
        val episode = (servers.servers["bazarr"] as BazarrServer).data.getAsJsonArray("episodes")[0].asJsonObject
        fun onDisk() = episode.getAsJsonArray("subtitles").map { it.asJsonObject["code2"].asString }
        // A search Bazarr refuses says why.
        val key = servers.apiKey("bazarr")
        refuseKey("bazarr")
        clickItem(activity, "English")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "HTTP 401" })
        acceptKey("bazarr", key)
        clickItem(activity, "English")
        assertTrue(screenNow(activity), waitUntil(activity) { screenNow(activity).contains("No subtitles missing") })
        assertEquals(listOf("en"), onDisk())

        // Another language, picked among Bazarr's, is searched in each episode.
        clickItem(activity, "Get more subtitles")
        assertTrue("the languages don't reach the last", scrolledIntoView(activity, "Lang-23"))
        clickItem(activity, "French")
        clickItem(activity, "Manual search")
        assertTrue(episode.toString(), waitUntil(activity) { onDisk() == listOf("en", "fr") })
    }

    /** Starts the app with Radarr and Bazarr and opens The Matrix's subtitles from its details. */
    private fun openTheMatrixSubtitles(): android.app.Activity {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"),
            standIn("bazarr", ServerType.BAZARR, "b1", "Subtitles"))).get()
        clickItem(activity, "The Matrix")
        screenText(activity, "French")
        clickItem(activity, "English")
        return activity
    }

    @Test
    fun aMissingLanguageTappedIsSearchedAndTheListLoadsAgain() {
        val activity = openTheMatrixSubtitles()
        val subtitles = screenText(activity, "English and French")
        assertTrue(subtitles, subtitles.contains("English and French") && subtitles.contains("Tap a language"))

        click(activity, "French")
        assertTrue(screenNow(activity), waitUntil(activity) {
            screenNow(activity).let { it.contains("The Matrix (1999).fr.srt") && !it.contains("Tap a language") }
        })
    }

    @Test
    fun aLanguagePickedInTheAddLanguageDialogIsSearched() {
        val activity = openTheMatrixSubtitles()
        clickItem(activity, "Add language")
        screenText(activity, "Hearing impaired")
        fun dialog() = semanticsNodes(ShadowDialog.getLatestDialog().window!!.decorView).joinToString("\n") { textOf(it) }
        assertTrue(screenNow(activity), waitUntil(activity) { dialog().contains("Profile languages") })
        assertTrue(dialog(), dialog().let { it.contains("English") && it.contains("French") && !it.contains("Find a language") })
        clickItem(activity, "All languages")
        type(activity, "Find a language", "fr")
        assertTrue(dialog(), waitUntil(activity) { dialog().let { it.contains("French") && !it.contains("English") } })
        clickItem(activity, "French")
        clickItem(activity, "Search")
        assertTrue(screenNow(activity), waitUntil(activity) {
            screenNow(activity).let { it.contains("The Matrix (1999).fr.srt") && !it.contains("Hearing impaired") }
        })
    }

    @Test
    fun aLanguageProfilePickedIsSavedAsTheMovies() {
        val activity = openTheMatrixSubtitles()
        clickItem(activity, "English and French")
        screenText(activity, "No language profile")
        clickItem(activity, "No language profile")
        clickItem(activity, "OK")
        assertTrue(screenNow(activity), waitUntil(activity) {
            screenNow(activity).let { it.contains("No language profile") && !it.contains("English and French") }
        })
        val movie = (servers.servers["bazarr"] as BazarrServer).data.getAsJsonArray("movies")[0].asJsonObject
        assertTrue(movie.toString(), movie["profileId"].isJsonNull)

        // And a profile again: its id is saved.
        clickItem(activity, "No language profile")
        screenText(activity, "English and French")
        clickItem(activity, "English and French")
        clickItem(activity, "OK")
        assertTrue(screenNow(activity), waitUntil(activity) { !movie["profileId"].isJsonNull })
        assertEquals(1, movie["profileId"].asInt)
        assertTrue(screenText(activity, "English and French").contains("English and French"))
    }

    @Test
    fun aRefusedLoadShowsTheErrorAndRetryLoadsAgain() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"),
            standIn("bazarr", ServerType.BAZARR, "b1", "Subtitles"))).get()
        clickItem(activity, "The Matrix")
        screenText(activity, "French")
        val data = servers.servers.getValue("bazarr").data
        val key = data["apiKey"].asString
        data.addProperty("apiKey", "another key")
        clickItem(activity, "English")
        val error = screenText(activity, "Retry")
        assertTrue(error, error.contains("401") && !error.contains("Manual search"))
        data.addProperty("apiKey", key)
        click(activity, "Retry")
        assertTrue(screenText(activity, "Manual search").contains("The Matrix (1999).en.srt"))
    }

    @Test
    fun theAddLanguageDialogShowsARefusedLoadsError() {
        val activity = openTheMatrixSubtitles()
        screenText(activity, "Add language")
        refuseKey("bazarr")
        clickItem(activity, "Add language")
        fun dialog() = semanticsNodes(ShadowDialog.getLatestDialog().window!!.decorView).joinToString("\n") { textOf(it) }
        assertTrue(screenNow(activity), waitUntil(activity) { dialog().contains("401") })
        assertTrue(dialog(), !dialog().contains("Profile languages"))
    }
}
