package app.shared

import androidx.work.impl.WorkDatabase_Impl

// Kind 15's statement on the same database: MultiHolder never runs it and its SQL is not known, so nothing is prepared.
class SharedStatement(db: WorkDatabase_Impl?, kind: Int)
