package files;

import collections.FileIterator;

import java.io.File;
import java.util.ArrayDeque;

/**
 * Walks a file tree bottom-up: a folder's contents come before the folder, the root last, so each
 * file can be deleted as it is reached. A root that does not exist is still given once.
 */
public final class FileTreeWalker {
    public final File root;

    public FileTreeWalker(File root) {
        this.root = root;
    }

    public final class WalkIterator implements FileIterator {
        private final ArrayDeque<File> files = new ArrayDeque<>();

        public WalkIterator() {
            add(root);
        }

        private void add(File file) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    add(child);
                }
            }
            files.add(file);
        }

        @Override
        public boolean hasNext() {
            return !files.isEmpty();
        }

        @Override
        public File next() {
            return files.remove();
        }
    }
}
