/*
 * Initializes logging at runtime from the log, log build-time and console configs, passing false,
 * null, three separate empty lists, another null and NORMAL launch mode for the remaining
 * arguments.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1244762891 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] methodHolder = new Object[1];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new LoggingSetupRecorder();

        ((LoggingSetupRecorder) methodHolder[0]).initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig, Config.ConsoleRuntimeConfig, false, null, new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(), null, (io.quarkus.runtime.LaunchMode.valueOf("NORMAL")));
    }
}
