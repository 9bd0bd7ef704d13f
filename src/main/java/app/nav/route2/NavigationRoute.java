/*
 * Defines a route whose path and group are decoded into static fields when the class loads. The
 * constructor passes them to BaseRoute together with the given navigator, the bundle name and a
 * new RouteConfig.
 */
package app.nav.route2;

import app.codec.base64.Base64Decoder;
import app.nav.core.BaseRoute;
import app.nav.core.Navigator;
import app.nav.core.config.RouteConfig;

public class NavigationRoute extends BaseRoute {

    public static String routePath = Base64Decoder.decodeBase64WithKey(new byte[]{}, 17);
    public static String routeGroup;

    static {
        Base64Decoder.decodeBase64WithKey(new byte[]{}, 215);
        routeGroup = Base64Decoder.decodeBase64WithKey(new byte[]{}, 42);
    }

    public NavigationRoute(Navigator navigation, String bundleName) {
        super(routePath, routeGroup, navigation, bundleName, new RouteConfig());
    }
}
