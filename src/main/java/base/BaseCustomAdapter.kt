/*
 * Gives app.ui.BaseListAdapter a second name in the base package, without adding a type.
 */
package base

typealias BaseCustomAdapter<T> = app.ui.BaseListAdapter<T>
