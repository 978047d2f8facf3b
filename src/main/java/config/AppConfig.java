/*
 * Filled once by the Koin module. projectId and appClient are public, while code, taken from the
 * channel property there, is read only through getCode.
 */
package config;

/**
 * The project's identity from the asset property files: project id, client and config code.
 */
public final class AppConfig {
    public final String projectId;
    public final String appClient;
    private final String code;

    public AppConfig(String projectId, String appClient, String code) {
        this.projectId = projectId;
        this.appClient = appClient;
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
