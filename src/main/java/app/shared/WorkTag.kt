/*
 * Pairs a tag with a work spec id, the two columns InsertAdapter binds.
 */
package app.shared

class WorkTag(val tag: String, val workSpecId: String)
