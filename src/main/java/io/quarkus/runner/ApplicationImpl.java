/*
 * Drives startup and shutdown through one shared StartupContext. The class initializer runs the
 * static-init tasks; doStart stores the arguments, runs the runtime tasks and prints the startup
 * time; doStop closes the context. Tasks pass results to each other only through keyed context
 * values, so a task that reads a key must come after the task that stores it.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

/**
 * The start: runs the static-init tasks when the class loads and the runtime tasks in {@link #doStart}, each in the
 * order that the values they hand each other through the context require.
 */
public class ApplicationImpl extends Application {

    /**
     * Static, so values stored during class initialization, such as proxykey120 and proxykey110,
     * are still present when doStart runs; doStop closes it.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        STARTUP_CONTEXT = new StartupContext();
        // setupAuthenticationMechanisms must come before generateResources, which reads
        // proxykey120, and setupResteasyInjection must come before the RESTEasy static-init task,
        // which reads proxykey110.
        run(new StartupTask[] {
                new BlockingOperationControlBuildStep$blockingOP_545739069(),
                new SmallRyeContextPropagationProcessor$buildStatic_1734017442(),
                new StaticResourcesProcessor$staticInit1624875203(),
                new JacksonProcessor$pushConfigurationBean139945227(),
                new SmallRyeReactiveMessagingProcessor$build_39911668(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms584077917(),
                new ArcProcessor$generateResources1484708240(),
                new ResteasyCommonProcessor$setupResteasyInjection_759465873(),
                new ResteasyStandaloneBuildStep$staticInit_740309125() });
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // The arguments are set before any runtime task runs, so every task sees them.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // The OIDC, RESTEasy boot, context propagation and Arc executor tasks read proxykey40 or
        // proxykey49, so the tasks that store those keys must stay above them; shutdown listener
        // setup comes last.
        run(new StartupTask[] {
                new LoggingResourceProcessor$setupLoggingRuntimeInit1244762891(),
                new VertxCoreProcessor$createVertxThreadFactory1738578697(),
                new VertxCoreProcessor$createVertxContextHandlers1689761377(),
                new HttpSecurityProcessor$initBasicAuth1054585268(),
                new VertxHttpProcessor$cors_1094528438(),
                new VertxCoreProcessor$eventLoopCount1148514245(),
                new ThreadPoolSetup$createExecutor_1937095500(),
                new SmallRyeContextPropagationProcessor$build_920297520(),
                new VertxCoreProcessor$build_1776260624(),
                new ArcProcessor$setupExecutor507131856(),
                new OidcBuildStep$setup_1904490462(),
                new OidcBuildStep$addDefaultCacheBean_515896137(),
                new VertxHttpProcessor$preinitializeRouter_1141331088(),
                new SwaggerUiProcessor$registerSwaggerUiHandler1636378107(),
                new SmallRyeOpenApiProcessor$handler_932979229(),
                new SyntheticBeansProcessor$initRuntime_975230615(),
                new StaticResourcesProcessor$runtimeInit_1279057533(),
                new ResteasyStandaloneBuildStep$boot2071456655(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$finalizeRouter748574549(),
                new LifecycleEventsBuildStep$startupEvent232536326(),
                new VertxHttpProcessor$openSocket_2064782366(),
                new ShutdownListenerBuildStep$setupShutdown_905138905() });
        // Reached only if every runtime task finished, because run rethrows on the first failure.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.3.0.Final",
                "cdi, oidc, resteasy, resteasy-jackson, security, smallrye-context-propagation, smallrye-health, "
                        + "smallrye-openapi, smallrye-reactive-messaging, swagger-ui, vertx",
                "prod", false, false);
    }

    /**
     * Deploys the tasks in array order on the shared context; the first throwable stops the loop,
     * so the tasks after it never run.
     */
    private static void run(StartupTask[] tasks) {
        try {
            for (StartupTask task : tasks) {
                task.deploy(STARTUP_CONTEXT);
            }
        } catch (Throwable thrown) {
            // Makes sure the error is printed even when logging was not set up yet.
            LoggingSetupRecorder.handleFailedStart();
            // After the failed-start handling, the original throwable goes to the caller
            // unchanged.
            throw thrown;
        }
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // This is also the name printed with the startup time.
        return "security";
    }
}
