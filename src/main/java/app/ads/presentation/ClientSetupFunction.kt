package app.ads.presentation

import app.net.http.client.setup.options.ClientConfig

object ClientSetupFunction : (ClientConfig) -> Unit {
    override fun invoke(config: ClientConfig) {
        // No setup is applied to the config.
    }
}
