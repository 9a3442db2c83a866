/*
 * TODO
 */
package unnamed;

public class Resumes {
}
