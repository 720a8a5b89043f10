/*
 * Strategy for where photo files are kept; subclasses map a name to a File.
 */
package com.soldanor.tljr.imageload.photo;

import java.io.File;

abstract class StorageLocation {
	/**
	 * 在给定名称的情况下，返回一个文件。无论文件是否存在，都可以返回null。
	 */
	public abstract File resolveFile(String name);
}
