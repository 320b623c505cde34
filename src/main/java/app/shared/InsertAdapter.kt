/*
 * Inserts one WorkTag row per call into the WorkTag table.
 */
package app.shared

import androidx.work.impl.WorkDatabase_Impl

class InsertAdapter(private val db: WorkDatabase_Impl?, kind: Int) {
    fun insert(entity: WorkTag) {
        // db must be non-null or !! throws; use closes the statement, and OR IGNORE skips
        // conflicting rows.
        db!!.writableDatabase.compileStatement("INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)").use {
            it.bindString(1, entity.tag)
            it.bindString(2, entity.workSpecId)
            it.executeInsert()
        }
    }
}
