/*
 * Two-state status whose byte code picks the printed name.
 */
package unnamed;

public final class TaskStatus extends eq1 {
    public final byte code;

    public TaskStatus(byte b) {
        super();
        this.code = b;
    }

    @Override
    public final String toString() {
        // Only code 0 prints IN_PROGRESS; every other byte prints SUCCESS.
        switch (this.code) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
