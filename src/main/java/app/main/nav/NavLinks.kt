/*
 * Helpers that pack two keyed strings into a Bundle and pass untyped ArrayLists to the drawer and
 * inbox adapters' typed updateItems and setItems.
 */
package app.main.nav

import android.os.Bundle
import app.adapter.DrawerMenuAdapter
import app.adapter.MessageCenterAdapterHolder
import app.util.StringUtils

/** A bundle of two string extras, as the confirm dialogs read them. */
fun StringUtils.createBundle(key: String, value: String?, key2: String, value2: String?): Bundle =
    Bundle().apply {
        putString(key, value)
        putString(key2, value2)
    }

/**
 * The cast is unchecked: a list with the wrong element type fails only when an element is read.
 */
@Suppress("UNCHECKED_CAST")
fun DrawerMenuAdapter.updateItems(items: ArrayList<*>) = updateItems(items as List<app.model.DrawerItem>)

@Suppress("UNCHECKED_CAST")
fun MessageCenterAdapterHolder.setItems(items: ArrayList<*>) =
    setItems(items as List<com.evneren.twentyseven9.server.response.MessageData?>)
