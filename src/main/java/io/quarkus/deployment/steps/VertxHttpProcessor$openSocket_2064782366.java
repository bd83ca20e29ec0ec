/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It uses the Vert.x supplier from
 * proxykey49, the shutdown context, the build-time and runtime HTTP configuration, and the
 * supplier under proxykey46. Any Throwable from the call is rethrown unchanged through rethrow, so
 * checked exceptions leave deploy_0 even though it declares none.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] methodHolder = new Object[4];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        try {
            methodHolder[1] = Config.HttpBuildTimeConfig;
            methodHolder[2] = Config.HttpConfiguration_2;
            // A new empty list is passed to startServer.
            methodHolder[3] = new java.util.ArrayList();
            methodHolder[0] = new VertxHttpRecorder();

            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodHolder[0]).startServer(((java.util.function.Supplier) startupContext.getValue("proxykey49")), ((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) methodHolder[1]), ((io.quarkus.vertx.http.runtime.HttpConfiguration) methodHolder[2]), (io.quarkus.runtime.LaunchMode.valueOf("NORMAL")), false, true, ((java.util.function.Supplier) startupContext.getValue("proxykey46")), ((java.util.List) methodHolder[3]), false);
        } catch (Throwable thrown) {
            // Putting throw before the rethrow call tells the compiler that the catch block never
            // completes normally. In practice, rethrow itself throws before it could return.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown as it
        // is, not wrapped.
        throw (T) thrown;
    }
}
