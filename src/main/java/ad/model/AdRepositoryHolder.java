/*
 * Hands out one AdRepository, created by RepositoryInitializer on the first getRepository call and
 * reused after that.
 */
package ad.model;

/** 全局广告仓库单例访问入口。 */
public abstract class AdRepositoryHolder {

    public static final kotlin.Lazy repositoryLazy = kotlin.LazyKt.lazy(RepositoryInitializer.INSTANCE);

    public static AdRepository getRepository() {
        return (AdRepository) repositoryLazy.getValue();
    }
}
