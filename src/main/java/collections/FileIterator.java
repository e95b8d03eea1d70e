package collections;

import java.io.File;
import java.util.Iterator;

/**
 * An iterator over files.
 */
public interface FileIterator extends Iterator<File> {
}
