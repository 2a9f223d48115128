/*
 * Implements ContentRepository over the given RetrofitClient; it declares no members of its own.
 */
package app.ui

import app.repository.ContentRepository
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class ContentService(private val client: RetrofitClient) : ContentRepository
