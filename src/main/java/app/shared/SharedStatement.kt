package app.shared

import androidx.work.impl.WorkDatabase_Impl

// Kind 15's statement is prepared for the same database; no method of MultiHolder runs it.
class SharedStatement(db: WorkDatabase_Impl?, kind: Int)
