package dalbelix;

import aMEnUuw_raiders.bY9cLUH_raiders_2;
import aMEnUuw_raiders.aldaNor_2;
import aMEnUuw_raiders.raB860x_raiders_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Access to read and write files on a hierarchical data store.
 */
public interface FileSystem {
  /** The host platform's file system. */
  FileSystem SYSTEM = new FileSystem() {
    @Override public raB860x_raiders_2 source(File file) throws FileNotFoundException {
      return bY9cLUH_raiders_2.IaQajTh_raiders(file);
    }

    @Override public aldaNor_2 sink(File file) throws FileNotFoundException {
      try {
        return bY9cLUH_raiders_2.FentaLor(file);
      } catch (FileNotFoundException e) {
        // Maybe the parent directory doesn't exist? Try creating it first.
        file.getParentFile().mkdirs();
        return bY9cLUH_raiders_2.FentaLor(file);
      }
    }

    @Override public aldaNor_2 appendingSink(File file) throws FileNotFoundException {
      try {
        return bY9cLUH_raiders_2.n2o24ee_raiders(file);
      } catch (FileNotFoundException e) {
        // Maybe the parent directory doesn't exist? Try creating it first.
        file.getParentFile().mkdirs();
        return bY9cLUH_raiders_2.n2o24ee_raiders(file);
      }
    }

    @Override public void delete(File file) throws IOException {
      // If delete() fails, make sure it's because the file didn't exist!
      if (!file.delete() && file.exists()) {
        throw new IOException(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + file);
      }
    }

    @Override public boolean exists(File file) {
      return file.exists();
    }

    @Override public long size(File file) {
      return file.length();
    }

    @Override public void rename(File from, File to) throws IOException {
      delete(to);
      if (!from.renameTo(to)) {
        throw new IOException(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + from + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + to);
      }
    }

    @Override public void deleteContents(File directory) throws IOException {
      File[] files = directory.listFiles();
      if (files == null) {
        throw new IOException(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + directory);
      }
      for (File file : files) {
        if (file.isDirectory()) {
          deleteContents(file); // Recurse only if it's a directory.
        }
        if (!file.delete()) {
          throw new IOException(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + file);
        }
      }
    }
  };

  /** Reads from {@code file} and returns the source. */
  raB860x_raiders_2 source(File file) throws FileNotFoundException;

  /**
   * Writes to {@code file} and returns the sink. If the file already exists
   * it will be replaced.
   */
  aldaNor_2 sink(File file) throws FileNotFoundException;

  /**
   * Writes to {@code file} and returns the sink. If the file already exists
   * the new data will be appended to its contents.
   */
  aldaNor_2 appendingSink(File file) throws FileNotFoundException;

  /** Deletes {@code file} if it exists. Throws if the file cannot be deleted. */
  void delete(File file) throws IOException;

  /** Returns true if {@code file} exists. */
  boolean exists(File file);

  /** Returns the number of bytes stored in {@code file}, or 0 if it does not exist. */
  long size(File file);

  /** Renames {@code from} to {@code to}. */
  void rename(File from, File to) throws IOException;

  /** Recursively deletes the contents of {@code directory}. Throws if any file cannot be deleted. */
  void deleteContents(File directory) throws IOException;
}
