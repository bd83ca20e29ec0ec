package io.quarkus.runtime.generated;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

import org.eclipse.microprofile.config.spi.Converter;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.util.StringUtil;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

/**
 * The config roots that the startup tasks read, filled from application.properties, system properties and the
 * environment, each item falling back to its {@link ConfigItem#defaultValue()}.
 */
public class Config {

    private static final SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();

    static {
        QuarkusConfigFactory.setConfig(config);
    }

    public static final io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig = read("quarkus.thread-pool",
            new io.quarkus.runtime.ThreadPoolConfig());
    public static final io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration = read("quarkus.vertx",
            new io.quarkus.vertx.core.runtime.config.VertxConfiguration());
    public static final io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2 = read("quarkus.live-reload",
            new io.quarkus.runtime.LiveReloadConfig());
    public static final io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2 = read("quarkus.http",
            new io.quarkus.vertx.http.runtime.HttpConfiguration());
    public static final io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig = read("quarkus.shutdown",
            new io.quarkus.runtime.shutdown.ShutdownConfig());
    public static final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = read("quarkus.http",
            new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig());
    public static final io.quarkus.jackson.runtime.JacksonBuildTimeConfig JacksonBuildTimeConfig = read("quarkus.jackson",
            new io.quarkus.jackson.runtime.JacksonBuildTimeConfig());
    public static final io.quarkus.oidc.runtime.OidcConfig OidcConfig = read("quarkus.oidc",
            new io.quarkus.oidc.runtime.OidcConfig());
    public static final io.quarkus.runtime.TlsConfig TlsConfig = read("quarkus.tls", new io.quarkus.runtime.TlsConfig());
    public static final io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig = read(
            "quarkus.swagger-ui", new io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig());
    public static final io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig = read(
            "quarkus.smallrye-openapi", new io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig());
    public static final io.quarkus.resteasy.runtime.ResteasyVertxConfig ResteasyVertxConfig = read(
            "quarkus.resteasy.vertx", new io.quarkus.resteasy.runtime.ResteasyVertxConfig());
    public static final io.quarkus.runtime.logging.LogConfig LogConfig = read("quarkus.log",
            new io.quarkus.runtime.logging.LogConfig());
    public static final io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig = read("quarkus.log",
            new io.quarkus.runtime.logging.LogBuildTimeConfig());
    public static final io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig = read("quarkus.console",
            new io.quarkus.runtime.console.ConsoleRuntimeConfig());

    private static <T> T read(String prefix, T group) {
        try {
            for (Class<?> type = group.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                if (item == null && !field.getType().isAnnotationPresent(ConfigGroup.class)) {
                    continue;
                }
                String name = item == null || item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
                        ? StringUtil.hyphenate(field.getName())
                        : item.name().equals(ConfigItem.ELEMENT_NAME) ? field.getName() : item.name();
                String defaultValue = item == null ? ConfigItem.NO_DEFAULT : item.defaultValue();
                field.setAccessible(true);
                if (!name.equals(ConfigItem.PARENT)) {
                    field.set(group, value(prefix + "." + name, field.getGenericType(), defaultValue,
                            field.getAnnotation(ConvertWith.class), field.get(group)));
                } else if (field.getType() == Map.class) {
                    // named tenants and the like sit beside the parent's own items: none are declared
                    field.set(group, new HashMap<>());
                } else {
                    field.set(group, value(prefix, field.getGenericType(), defaultValue,
                            field.getAnnotation(ConvertWith.class), field.get(group)));
                }
            }
            }
            return group;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object value(String key, Type type, String defaultValue, ConvertWith convertWith, Object current)
            throws ReflectiveOperationException {
        Class<?> raw = raw(type);
        if (raw.isAnnotationPresent(ConfigGroup.class)) {
            return read(key, raw.getDeclaredConstructor().newInstance());
        }
        if (raw == Map.class) {
            Map<String, Object> map = new HashMap<>();
            for (String name : config.getPropertyNames()) {
                if (name.startsWith(key + ".")) {
                    String rest = name.substring(key.length() + 1);
                    int end = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('.');
                    String segment = end <= 0 ? rest : rest.substring(0, end);
                    if (!map.containsKey(segment.replace("\"", ""))) {
                        map.put(segment.replace("\"", ""), value(key + "." + segment, argument(type, 1),
                                ConfigItem.NO_DEFAULT, convertWith, null));
                    }
                }
            }
            return map;
        }
        String text = config.getRawValue(key);
        if (text == null && !defaultValue.equals(ConfigItem.NO_DEFAULT)) {
            text = defaultValue;
        }
        if (text == null) {
            return raw == Optional.class ? Optional.empty() : raw == OptionalInt.class ? OptionalInt.empty() : current;
        }
        return converter(type, convertWith).convert(text);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Converter<?> converter(Type type, ConvertWith convertWith) throws ReflectiveOperationException {
        Class<?> raw = raw(type);
        if (raw == Optional.class) {
            return Converters.newOptionalConverter(converter(argument(type, 0), convertWith));
        } else if (raw == List.class) {
            return Converters.newCollectionConverter(converter(argument(type, 0), convertWith), ArrayList::new);
        } else if (convertWith != null) {
            return convertWith.value().getDeclaredConstructor().newInstance();
        } else if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw);
        }
        return config.requireConverter(raw);
    }

    private static Class<?> raw(Type type) {
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    private static Type argument(Type type, int index) {
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }
}
