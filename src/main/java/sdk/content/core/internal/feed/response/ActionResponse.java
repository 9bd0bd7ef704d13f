package sdk.content.core.internal.feed.response;

/**
 * The answer to an item action (like, bury, ...).
 */
public class ActionResponse extends ApiResponse {
}
