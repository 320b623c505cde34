/*
 * Declares a provider constructed from an int kind; it has no fields.
 */
package server;

public class ServerParametersProvider {
    public ServerParametersProvider(int kind) {
    }
}
