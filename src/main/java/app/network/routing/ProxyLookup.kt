package app.network.routing

import java.net.Proxy
import okhttp3.HttpUrl

/** Lists the proxies to try for [url]: the address's own proxy if set, else its ProxySelector's. */
class ProxyLookup(
  private val selector: RouteSelector,
  private val proxy: Proxy?,
  private val url: HttpUrl
) : () -> List<Proxy> {
  override fun invoke(): List<Proxy> {
    if (proxy != null) return listOf(proxy)
    val uri = url.toUri()
    if (uri.host == null) return listOf(Proxy.NO_PROXY)
    val proxies = selector.address.proxySelector.select(uri)
    if (proxies.isNullOrEmpty()) return listOf(Proxy.NO_PROXY)
    return proxies.toList()
  }
}
