package config;

public interface ConfigBuilder {
    MutableConfig B();
}
