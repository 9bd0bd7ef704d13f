package ad.manager.core;

/**
 * Posted after a plaque or video ad opens: the banner is put back as the manager means it to be (showBanner
 * keeps it hidden while an overlay ad is still up).
 */
final class BannerRestoreTask implements Runnable {
	private final AdDisplayManager manager;

	BannerRestoreTask(AdDisplayManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		if (manager.bannerShowState == 1) {
			manager.showBanner();
		}
	}
}
