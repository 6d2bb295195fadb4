/*
 * Writes a bean to a file with ObjectOutputStream and reads it back with an ObjectInputStream that
 * resolves only the classes the caller lists. Both methods catch errors from the file work, print
 * the stack trace, and report failure only by value, false or null.
 */
package com.obnolix.vsaa.webservice.bean;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

/**
 * Saving a content bean on external storage and reading it back, as HomeXML and StoreXML do, for the beans
 * (channels, supermodels, news and events) that share it.
 */
final class SavedBean {

	private SavedBean() {}

	/** Writes the bean to the path, replacing the file. False when storage is unavailable or on any error. */
	static boolean write(Object bean, String path) {
		// Writing needs read-write media, whereas read also accepts a read-only mount.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) return false;
		File file = new File(path);
		try {
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			// The FileOutputStream truncates an existing file, so the old contents are replaced
			// entirely by the new serialized form.
			file.createNewFile();
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
			out.writeObject(bean);
			out.close();
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	/** The bean saved at the path, resolving only the allowed classes; null when there is no file or on any error. */
	static Object read(String path, final Class<?>... allowed) {
		String state = Environment.getExternalStorageState();
		if (!Environment.MEDIA_MOUNTED.equals(state) && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) return null;
		File file = new File(path);
		// A missing file returns null before any stream is opened, so no stack trace is printed
		// for it.
		if (!file.exists()) return null;
		try {
			ObjectInputStream in = openObjectStream(new FileInputStream(file), allowed);
			Object saved = in.readObject();
			in.close();
			return saved;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/** Resolves only the listed classes and throws InvalidClassException for any other, before it is loaded. */
	private static ObjectInputStream openObjectStream(InputStream is, final Class<?>... allowed) throws IOException {
		return new ObjectInputStream(is) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				for (Class<?> c : allowed) {
					// Matching is by exact binary name, so subclasses and nested classes are
					// rejected unless they are listed themselves.
					if (c.getName().equals(desc.getName())) {
						return super.resolveClass(desc);
					}
				}
				throw new InvalidClassException(desc.getName(), "Unexpected class");
			}
		};
	}
}
