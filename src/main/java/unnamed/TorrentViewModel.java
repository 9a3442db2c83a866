/*
 * TODO
 */
package unnamed;

public class TorrentViewModel {
}
