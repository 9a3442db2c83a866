/*
 * Stands in for navigation-compose's ComposeNavigator as NavHost's end of a transition reaches it
 * (ApiRequestContinuation case 1): the navigator's state, whose back stack it reads and whose entries
 * it marks as done.
 */
package unnamed;

import androidx.navigation.NavigatorState;

public interface SubscriptionManager {
    NavigatorState getState();
}
