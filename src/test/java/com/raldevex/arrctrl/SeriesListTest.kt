/*
 * The series list through the app: with the Sonarr stand-in saved as a server, More -> Sonarr lists the
 * stand-in's series; a series selected by a long click is unmonitored on the stand-in (PUT /series/editor)
 * and shows so, another is searched (a SeriesSearch command), two (the second selected by a tap) get another quality profile (ArtistAddLambda's default kind, PUT /series/editor) and one is
 * deleted after the dialog's choices (ActionDialogContent kind 6, EditorDeleteCoroutine kind 2); a tap
 * opens a series' details; the view button (ContinuationLambda kind 3) stores the list view;
 * the sort dialog's choice (Year descending) stores the sort and reorders the list; the add button (ArtistLambda
 * kind 3) opens the add-series screen for the server;
 * the search text filters the list, and its field shows it again after a rotation.
 * A second server whose load is refused shows its error, once its chip is chosen, in place of the first server's list and selection,
 * also when the first server's load ends after it was chosen; a bulk action the server refuses tells why.
 */
package com.raldevex.arrctrl

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class SeriesListTest : StandInTest() {
    /** Starts with the Sonarr stand-in saved and opens More -> Sonarr. */
    private fun openSonarr() = sonarrList().get()

    /** The same, as its activity's controller (for a rotation). */
    private fun sonarrList() = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series"))).also {
        click(it.get(), "More")
        click(it.get(), "Sonarr")
    }

    @Test
    fun listsTheSeriesUnmonitorsAndSearchesTheSelectedAndOpensOne() {
        val activity = openSonarr()
        val list = screenText(activity, "Fawlty Towers")
        val severance = "Severance 2/" + (if (severanceS02E02Aired()) 5 else 4)
        assertTrue(list, list.contains(severance) && list.contains("Fawlty Towers") && !list.contains("$severance \u00B7 Unmonitored"))

        longClickItem(activity, "Severance")
        click(activity, "Unmonitor")
        val series = servers.servers.getValue("sonarr").data.getAsJsonArray("series")[0].asJsonObject
        assertTrue(series.toString(), waitUntil(activity) { !series["monitored"].asBoolean })
        assertTrue(screenNow(activity), waitUntil(activity) { screenNow(activity).contains("$severance \u00B7 Unmonitored") })

        // The selection's Search queues a SeriesSearch of the selected series
        longClickItem(activity, "Fawlty Towers")
        click(activity, "Search")
        val data = servers.servers.getValue("sonarr").data
        assertTrue(waitUntil(activity) { data.getAsJsonArray("commands")?.any { it.asJsonObject["name"].asString == "SeriesSearch" } == true })
        assertTrue(data.getAsJsonArray("commands").toString(), data.getAsJsonArray("commands").toString().contains("\"seriesId\":2"))

        clickItem(activity, "Fawlty Towers")
        val details = screenText(activity, "A rude hotel owner")
        assertTrue(details, details.contains("A rude hotel owner") && details.contains("Season 1"))
    }

    @Test
    fun bulkQualityProfileChangeSetsTheChosenProfile() {
        val activity = openSonarr()
        // Both selected series have another profile than the chosen one on the server
        val series = servers.servers.getValue("sonarr").data.getAsJsonArray("series").map { it.asJsonObject }
        series[1].addProperty("qualityProfileId", 4)
        screenText(activity, "Fawlty Towers")
        longClickItem(activity, "Severance")
        // While series are selected (the body's permitted), a tap selects another instead of opening it
        clickItem(activity, "Fawlty Towers")
        assertTrue(screenNow(activity), waitUntil(activity) { screenNow(activity).contains("2 selected") })
        click(activity, "Change quality profile")
        assertTrue(waitUntil(activity) { screenNow(activity).contains("HD-1080p") })
        clickItem(activity, "Any")
        assertTrue(series.toString(), waitUntil(activity) { series.all { it["qualityProfileId"].asInt == 1 } && !screenNow(activity).contains("Change quality profile") })
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "Done for 2 items" })
    }

    @Test
    fun bulkDeleteAsksForTheFilesAndRemovesTheSeries() {
        val activity = openSonarr()
        screenText(activity, "Fawlty Towers")
        longClickItem(activity, "Fawlty Towers")
        click(activity, "Delete")
        val dialog = screenText(activity, "Delete 1 series?")
        assertTrue(dialog, dialog.contains("Also delete the series folder and files") && dialog.contains("Do not add it again from lists"))
        clickItem(activity, "Also delete the series folder and files")
        clickItem(activity, "Delete")
        val series = servers.servers.getValue("sonarr").data.getAsJsonArray("series")
        assertTrue(series.toString(), waitUntil(activity) { series.size() == 1 && !screenNow(activity).contains("Fawlty Towers") })
    }

    @Test
    fun theViewButtonStoresTheListView() {
        val activity = openSonarr()
        screenText(activity, "Fawlty Towers")
        clickItem(activity, "List view")
        val shown = waitUntil(activity) { screenNodes(activity).any { allText(it).contains("Grid view") } }
        assertTrue(screenNow(activity), shown)
        // The list's rows count the seasons: Fawlty Towers has season 1 and specials, one season
        val list = screenNow(activity)
        assertTrue(list, list.contains("1975 \u00B7 BBC Two \u00B7 1 season") && list.contains("2022 \u00B7 Apple TV+ \u00B7 2 seasons"))
    }

    @Test
    fun theSortDialogReordersTheList() {
        val activity = openSonarr()
        val byTitle = screenText(activity, "Severance")
        assertTrue(byTitle, byTitle.indexOf("Fawlty Towers") < byTitle.indexOf("Severance"))
        clickItem(activity, "Sort")
        click(activity, "Year descending")
        val byYear = waitUntil(activity) { screenNow(activity).let { it.indexOf("Severance") in 0 until it.indexOf("Fawlty Towers") } }
        assertTrue(screenNow(activity), byYear && !screenNow(activity).contains("Year ascending"))
    }

    @Test
    fun theAddButtonOpensTheAddSeriesScreen() {
        val activity = openSonarr()
        screenText(activity, "Fawlty Towers")
        clickItem(activity, "Add")
        val add = screenText(activity, "Find a series")
        assertTrue(add, add.contains("Find a series") && !add.contains("Fawlty Towers"))
    }

    /** The search text filters the list, and the field still shows it after a rotation (the view model keeps the text). */
    @Test
    fun theSearchTextFiltersTheListAndOutlivesARotation() {
        val controller = sonarrList()
        screenText(controller.get(), "Fawlty Towers")
        clickItem(controller.get(), "Search")
        type(controller.get(), "Search", "fawlty")
        assertTrue(waitUntil(controller.get()) { screenNow(controller.get()).let { it.contains("Fawlty Towers") && !it.contains("Severance") } })
        controller.recreate()
        val activity = controller.get()
        assertTrue(screenNow(activity), waitUntil(activity) {
            "fawlty" in fieldValues(activity) && screenNow(activity).contains("Fawlty Towers")
        })
    }

    @Test
    fun aRefusedLoadShowsTheServersError() {
        // Refused by another stand-in, which answers while the Sonarr stand-in holds back its answers below.
        val refused = ServerConfig("s2", ServerType.SONARR, "Series 4K", servers.url("radarr"), "another key", "", "", "")
        val activity = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series"), refused)).get()
        click(activity, "More")
        click(activity, "Sonarr")
        screenText(activity, "Severance")
        longClickItem(activity, "Severance")
        screenText(activity, "1 selected")
        // The other server's chip: its error, and none of the first server's series or its selection.
        click(activity, "Series 4K")
        val shown = screenText(activity, "HTTP 401")
        assertTrue(shown, shown.contains("Series 4K: HTTP 401") && !shown.contains("Severance") && !shown.contains("selected"))
        // The first server chosen again and left before its series came: that load says nothing in the list shown.
        runsWhileUnanswered(activity, servers.servers.getValue("sonarr")) {
            click(activity, "Series")
            click(activity, "Series 4K")
        }
        assertTrue(keepsShowing(activity, "Series 4K: HTTP 401") && !screenNow(activity).contains("Severance"))
    }

    @Test
    fun aBulkActionTheServerRefusesTellsWhy() {
        val activity = openSonarr()
        screenText(activity, "Fawlty Towers")
        refuseKey("sonarr")
        longClickItem(activity, "Severance")
        click(activity, "Unmonitor")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "HTTP 401" })
        assertTrue(servers.servers.getValue("sonarr").data.getAsJsonArray("series")[0].asJsonObject["monitored"].asBoolean)
        // So do the quality profiles it refuses for a selection.
        longClickItem(activity, "Severance")
        click(activity, "Change quality profile")
        assertTrue(waitUntil(activity) { ShadowToast.shownToastCount() == 2 && ShadowToast.getTextOfLatestToast() == "HTTP 401" })
    }
}
