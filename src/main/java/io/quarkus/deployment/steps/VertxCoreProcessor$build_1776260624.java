package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] methodHolder = new Object[3];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[1] = Config.VertxConfiguration;
        methodHolder[2] = new java.util.ArrayList();
        methodHolder[0] = new VertxCoreRecorder();

        // Vert.x is stored under proxykey49, and the routing and server steps read it as a
        // Supplier. It takes the executor from proxykey40, so ThreadPoolSetup.createExecutor runs
        // first. The list passed is new and empty.
        startupContext.putValue("proxykey49", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) methodHolder[0]).configureVertx(((io.quarkus.vertx.core.runtime.config.VertxConfiguration) methodHolder[1]), (io.quarkus.runtime.LaunchMode.valueOf("NORMAL")), ((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), ((java.util.List) methodHolder[2]), ((java.util.concurrent.ExecutorService) startupContext.getValue("proxykey40"))));

        // The main and boss suppliers go under proxykey53 and proxykey54, which initRuntime maps
        // to the two EventLoopGroup bean keys.
        startupContext.putValue("proxykey53", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) methodHolder[0]).mainSupplier());

        startupContext.putValue("proxykey54", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) methodHolder[0]).bossSupplier());
    }
}
