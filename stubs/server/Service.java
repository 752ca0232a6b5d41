// Part of the stand-in server (stubs/server) that plays the app's servers on this machine.
package server;

/** One of the app's servers: answers its paths from the state it keeps in memory. */
public interface Service {
    /** The answer, or null when the path is not one of this service's. */
    Reply handle(Call call) throws Exception;

    /** Forgets everything the service was given or told. */
    void reset();
}
