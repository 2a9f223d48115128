package app.home

import android.database.Cursor
import android.text.TextUtils
import android.util.Log
import android.widget.LinearLayout
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.GameType
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import app.binding.TabbedPagerBinding
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap
import app.referral.ActionHandler

/**
 * Callback shared by several callers: game-category tab setup, event-store cursor reading,
 * the friends request and task continuations chosen by [kind].
 */
class CompositeCallback(
    val kind: Int,
    val target: Any?,
    val input: Any?,
    val extra: Any?,
) : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Here target is the HomeFragment, input its binding and extra the same game-type list used
     * for the pages, so position indexes both.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        with(target as HomeFragment) {
            val data = input as TabbedPagerBinding
            val dataList = extra as ArrayList<GameType?>
            val view = layoutInflater.inflate(R.layout.item_game_category, data.tabLayout, false)
            // Replaces the inflated params so the custom view fills the whole tab.
            view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            val imageView = view.findViewById<SimpleDraweeView>(R.id.gameTypeImageView)!!
            view.findViewById<MaterialTextView>(R.id.gameTypeTextView)!!.setText(dataList[position]?.typeName)
            imageView.setImageURI(dataList[position]?.iconSrc)
            // The custom view is set first, then the tab's view is refreshed only when it exists.
            tab.customView = view
        }
    }

    /* Left out of the build: datatransport event-store, LINE friends request and Remote Config continuations that R8 merged in here; no public API (see README).
    /**
     * Reads every remaining cursor row into events and always returns null; target is the store,
     * extra the transport context shared by all events.
     */
    override fun apply(value: Any?): Any? {
        val store = target as n8.p_2
        val events = input as MutableList<Any?>
        val transportContext = extra as g8.s_2
        val result = value as Cursor
        while (result.moveToNext()) {
            val rowId = result.getLong(0)
            // Non-zero column 7 means the payload bytes sit inline in column 5.
            val shouldPruneSourceExtension = result.getInt(7) != 0
            val eventBuilder = g8.h_2.a_2()
            eventBuilder.f = HashMap()
            eventBuilder.d(result.getString(1))
            eventBuilder.d = result.getLong(2)
            eventBuilder.e = result.getLong(3)
            val serializedSourceExtension = result.getString(4)
            // the payload is either stored in the row or split over event_payloads rows
            if (shouldPruneSourceExtension) {
                // A null source extension falls back to n8.p_2.R in both branches.
                eventBuilder.c(g8.m_2(if (serializedSourceExtension == null) n8.p_2.R else d8.c_2(serializedSourceExtension), result.getBlob(5)))
            } else {
                // Otherwise the payload is rebuilt from this row's event_payloads chunks, read in
                // sequence_num order.
                eventBuilder.c(
                    g8.m_2(
                        if (serializedSourceExtension == null) n8.p_2.R else d8.c_2(serializedSourceExtension),
                        n8.p_2.w(
                            store.e().query("event_payloads", arrayOf("bytes"), "event_id = ?", arrayOf(rowId.toString()), null, null, "sequence_num"),
                            jb.b_2(4),
                        ) as ByteArray,
                    ),
                )
            }
            // Nullable columns are copied only when present, so builder defaults stay for null
            // ones.
            if (!result.isNull(6)) {
                eventBuilder.b = result.getInt(6)
            }
            if (!result.isNull(8)) {
                eventBuilder.g = result.getInt(8)
            }
            if (!result.isNull(9)) {
                eventBuilder.h = result.getString(9)
            }
            if (!result.isNull(10)) {
                eventBuilder.i = result.getBlob(10)
            }
            if (!result.isNull(11)) {
                eventBuilder.j = result.getBlob(11)
            }
            // The row id travels with each event alongside the shared transport context.
            events.add(n8.b_2(rowId, transportContext, eventBuilder.b()))
        }
        return null
    }

    /**
     * Here target is the API client, input the sort field and extra an optional page token.
     */
    override fun b(accessToken: ee.d_2): ae.d_2<Any?> {
        val apiClient = target as ce.b_2
        val queryPairs = arrayOfNulls<String>(2)
        queryPairs[0] = "sort"
        val sortField = input as ae.a_2
        val pageToken = extra as String?
        val pathSegments = arrayOf("graph/v2", "friends", "approvers")
        val talkApiClient = apiClient.c
        val uri = ke.c_2.c(talkApiClient.a, *pathSegments)
        queryPairs[1] = sortField.d
        val queryParams = ke.c_2.b(*queryPairs)
        // A null or empty token leaves pageToken out of the query; sort is always sent.
        if (!TextUtils.isEmpty(pageToken)) {
            queryParams.put("pageToken", pageToken)
        }
        val headers = fe.i_2.a(accessToken)
        val parser = fe.i_2.e
        return talkApiClient.b.a(uri, headers, queryParams, parser)
    }

    /**
     * The task argument is not read; kind picks which pair of tasks in input and extra is checked.
     */
    override fun c(task: z9.i_2<Any?>): Any? {
        return when (kind) {
            2 -> {
                val remoteConfig = target as vc.d_2
                val activeConfig = input as z9.i_2<*>
                val ifNoneMatchEtag = extra as z9.i_2<*>
                // A failed or empty first task resolves to false without fetching.
                if (activeConfig.n() && activeConfig.j() != null) {
                    val fetchedConfig = activeConfig.j() as wc.e_2
                    if (ifNoneMatchEtag.n()) {
                        val currentConfig = ifNoneMatchEtag.j() as wc.e_2?
                        // nothing newer was fetched
                        if (currentConfig != null && fetchedConfig.c.equals(currentConfig.c)) {
                            return z9.l_2.e(false)
                        }
                    }
                    val immutableConfig = remoteConfig.d
                    val executor = immutableConfig.a
                    // Runs the activation chain on the config's executor, with its follow-up step
                    // also on that executor.
                    return z9.l_2.c(com.airbnb.lottie.k_2(immutableConfig, 2, fetchedConfig), executor)
                        .o(executor, wc.c_2(immutableConfig, fetchedConfig))
                        .g(remoteConfig.b, ActionHandler(25, remoteConfig))
                }
                z9.l_2.e(false)
            }

            else -> {
                val realtimeClient = target as com.google.firebase.remoteconfig.internal.d_2
                val authTokenTask = input as z9.i_2<*>
                val installationIdTask = extra as z9.i_2<*>
                val failure: vc.e_2
                // The auth token failure is reported before the installation ID is checked, so
                // only one failure is returned.
                if (!authTokenTask.n()) {
                    failure = vc.e_2(
                        "Firebase Installations failed to get installation auth token for config update listener connection.",
                        authTokenTask.i(),
                    )
                } else {
                    if (installationIdTask.n()) {
                        val connection: HttpURLConnection
                        try {
                            var url: URL? = null
                            try {
                                val namespace = realtimeClient.l
                                val firebaseApp = realtimeClient.h
                                firebaseApp.a()
                                val appId = firebaseApp.c.b
                                // When the app ID does not match q, String.format writes "null" in
                                // place of the project part.
                                val matcher = com.google.firebase.remoteconfig.internal.d_2.q.matcher(appId)
                                val endpoint = String.format(
                                    "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations",
                                    if (matcher.matches()) matcher.group(1) else null,
                                    namespace,
                                )
                                url = URL(endpoint)
                            } catch (e: MalformedURLException) {
                                Log.e("FirebaseRemoteConfig", "URL is malformed")
                            }
                            // The connection is opened and set up with the installation ID and
                            // token; an IOException here becomes a failed task instead of being
                            // thrown.
                            connection = url!!.openConnection() as HttpURLConnection
                            val authToken = (authTokenTask.j() as oc.i_2).a()
                            realtimeClient.h(connection, installationIdTask.j() as String?, authToken)
                        } catch (e: IOException) {
                            return z9.l_2.d(vc.e_2("Failed to open HTTP stream connection", e))
                        }
                        // Succeeds with the prepared connection only when both tasks succeeded.
                        return z9.l_2.e(connection)
                    }
                    failure = vc.e_2(
                        "Firebase Installations failed to get installation ID for config update listener connection.",
                        installationIdTask.i(),
                    )
                }
                z9.l_2.d(failure)
            }
        }
    }
    */
}
