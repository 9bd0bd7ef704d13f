package ad.manager.base.app.config;

/**
 * The ad manager's settings. bannerFullWidth: 1 lays the banner over the full short side of the screen, 0 over half the
 * long side (as on near-square screens).
 */
public final class SdkConfig {
	private static final SdkConfig INSTANCE = new SdkConfig();

	public int bannerFullWidth = 1;

	public static SdkConfig getInstance() {
		return INSTANCE;
	}
}
