/*
 * Singleton that holds the list of names that BlackListFetcher fills.
 */
package app.report.kafka;

import app.core.common.utils.base.BaseSingleton;

import java.util.ArrayList;

public class BlackList extends BaseSingleton {
    public ArrayList<String> words = new ArrayList<String>();
}
