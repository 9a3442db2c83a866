/*
 * Trie node whose children are stored in a SparseArray under int keys produced by a KeyMapper.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrieNode {

    public final SparseArray children;
    public KeyMapper value;

    public SparseTrieNode(int i) {
        this.children = new SparseArray<>(i);
    }

    /**
     * Walks positions i through i2, creating a child for each missing key, and stores keyMapper as
     * value on the node reached at i2. For example, insert(m, 0, 2) creates up to three levels
     * below this node and sets value on the deepest one. If i2 is not greater than i, a single
     * child is made at position i.
     */
    public final void insert(KeyMapper keyMapper, int i, int i2) {
        int keyFor = keyMapper.keyFor(i);
        SparseArray sparseArray = this.children;
        SparseTrieNode sparseTrieNode = (SparseTrieNode) sparseArray.get(keyFor);
        if (sparseTrieNode == null) {
            sparseTrieNode = new SparseTrieNode(1);
            sparseArray.put(keyMapper.keyFor(i), sparseTrieNode);
        }
        if (i2 > i) {
            sparseTrieNode.insert(keyMapper, i + 1, i2);
        } else {
            sparseTrieNode.value = keyMapper;
        }
    }
}
