package com.evneren.twentyseven9.server.response

/** A blog post as the blog list shows it: one article. */
typealias Blog = ArticleData
