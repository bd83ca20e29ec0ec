/*
 * Wraps the two router values stored under proxykey61 and proxykey62 into suppliers, then passes a
 * map of values from the startup context to ArcRecorder.initRuntimeSupplierBeans. deploy names the
 * step and allocates a two-slot holder, and deploy_0 keeps the recorder in slot 0 and the map in
 * slot 1. The values it reads come from earlier steps: proxykey61 and proxykey62 from
 * preinitializeRouter, and proxykey49, proxykey53 and proxykey54 from the Vert.x core build step.
 * Those steps have to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // Two slots are enough: the recorder goes in slot 0 and the map in slot 1.
        Object[] methodHolder = new Object[2];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new ArcRecorder();

        io.quarkus.runtime.RuntimeValue routerValue = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey61"));
        // The suppliers are stored under proxykey117 and proxykey118 before the map is filled,
        // because two of the map entries read those keys back from the context. Filling the map
        // first would find nothing under them.
        startupContext.putValue("proxykey117", ((io.quarkus.arc.runtime.ArcRecorder) methodHolder[0]).createSupplier(routerValue));
        io.quarkus.runtime.RuntimeValue mutinyRouterValue = ((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey62"));
        startupContext.putValue("proxykey118", ((io.quarkus.arc.runtime.ArcRecorder) methodHolder[0]).createSupplier(mutinyRouterValue));
        // Each map value is whatever the context holds under the listed key. The raw command-line
        // arguments are read under their own named key rather than a proxykey.
        methodHolder[1] = new java.util.HashMap();

        ((java.util.Map) methodHolder[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", startupContext.getValue("proxykey54"));
        ((java.util.Map) methodHolder[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey49"));
        ((java.util.Map) methodHolder[1]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey118"));
        ((java.util.Map) methodHolder[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey52"));
        ((java.util.Map) methodHolder[1]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey117"));
        ((java.util.Map) methodHolder[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey19"));
        ((java.util.Map) methodHolder[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((java.util.Map) methodHolder[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", startupContext.getValue("proxykey53"));
        ((java.util.Map) methodHolder[1]).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey69"));
        ((java.util.Map) methodHolder[1]).put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey64"));

        ((io.quarkus.arc.runtime.ArcRecorder) methodHolder[0]).initRuntimeSupplierBeans(((java.util.Map) methodHolder[1]));
    }
}
