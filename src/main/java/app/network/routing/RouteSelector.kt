package app.network.routing

import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RouteDatabase

/**
 * Selects routes to connect to an origin server.
 */
class RouteSelector(
    val address: Address,
    val routeDatabase: RouteDatabase,
    call: RealCall,
    val eventListener: EventListener
) {

  val call: Call = call

  /* The proxies to attempt and the index of the next one to try. */
  var proxies: List<Proxy> = emptyList()
  var inetSocketAddresses: List<InetSocketAddress> = emptyList()
  var nextProxyIndex: Int

  /**
   * A postponed route keeps hasNext true after every proxy has been tried.
   */
  val postponedRoutes = ArrayList<Route>()

  init {
    // Proxies are resolved once, when the selector is built; hasNext reads this list and does not
    // look them up again.
    val proxyLookup = ProxyLookup(this, address.proxy, address.url)
    proxies = proxyLookup()
    nextProxyIndex = 0
  }

  /** Returns true while a proxy or a postponed route is left to try. */
  operator fun hasNext(): Boolean = nextProxyIndex < proxies.size || postponedRoutes.isNotEmpty()

  /**
   * An empty route list gives a Selection whose hasNext is false from the start.
   */
  class Selection(routes: ArrayList<Route>) {
    val routes: List<Route> = routes
    var nextIndex: Int = 0

    operator fun hasNext(): Boolean = nextIndex < routes.size
  }
}
