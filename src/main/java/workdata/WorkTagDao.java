/*
 * Data-access interface for work tags that declares no methods.
 */
package workdata;

public interface WorkTagDao {
}
