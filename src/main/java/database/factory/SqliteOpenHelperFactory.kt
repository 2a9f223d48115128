/*
 * Builds SQLite open helpers that place the database in the app's no-backup directory and allow
 * data loss on recovery. It copies the name and callback from the given configuration into a new
 * one and hands that to the framework factory.
 */
package database.factory

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SqliteOpenHelperFactory(val context: Context) : SupportSQLiteOpenHelper.Factory {

    override fun create(openHelperConfiguration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val callback = openHelperConfiguration.callback
        val name = openHelperConfiguration.name
        require(callback != null) { "Must set a callback to create the configuration." }
        // A null or empty name fails here, since an in-memory database has no file to place in
        // that directory.
        require(!(name == null || name.isEmpty())) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }
        val noBackupConfig = SupportSQLiteOpenHelper.Configuration(
            context,
            name,
            callback,
            useNoBackupDirectory = true,
            allowDataLossOnRecovery = true
        )
        return FrameworkSQLiteOpenHelperFactory().create(noBackupConfig)
    }
}
