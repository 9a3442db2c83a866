/*
 * The activity a layer-recording node looks for up its context's wrapper chain.
 */
package unnamed;

public abstract class ActivityContext extends androidx.activity.ComponentActivity {
}
