/*
 * Builds a fresh AdRepository on each call.
 */
package ad.model

import org.koin.core.context.GlobalContext
import retrofit2.Retrofit

/** Builds the ad repository on the app's Retrofit (Koin). */
object RepositoryInitializer : () -> AdRepository {
    /**
     * Koin must already be started with a Retrofit binding, as App.onCreate does; otherwise the
     * lookup throws.
     */
    override fun invoke(): AdRepository =
        AdRepository(GlobalContext.get().get<Retrofit>().create(AdRepository.AdApi::class.java))
}
