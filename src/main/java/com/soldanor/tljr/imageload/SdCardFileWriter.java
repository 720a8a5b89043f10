/*
 * Writes the first length bytes of data to sdcardDir + fileName on its own thread, creating the
 * directory if needed and leaving any existing file untouched.
 */
package com.soldanor.tljr.imageload;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 将数据写入SD卡缓存目录，文件已存在时不覆盖
 *
 */
final class SdCardFileWriter implements Runnable
{
	SdCardFileWriter(final String filename, byte[] data, final int size)
	{
		this.fileName = filename;
		// data is kept by reference, so the caller must not change the array before run() has
		// finished writing it.
		this.data = data;
		this.length = size;
	}

	@Override
	public final void run()
	{
		try
		{
			File dir = new File(AppUtil.sdcardDir);
			File file = new File(AppUtil.sdcardDir + fileName);
			// 路径不存在，先创建路径
			if (!dir.exists())
			{
				System.err.println("TestFile:Create the path:"
						+ AppUtil.sdcardDir);
				// 创建新文件夹
				dir.mkdir();
			}
			if (!file.exists())
			{
				System.err.println("TestFile:Create the file:" + fileName);
				// 创建新文件
				file.createNewFile();
				try (FileOutputStream fo = new FileOutputStream(file))
				{
					fo.write(data, 0, length);
				} catch (Exception e)
				{
					// A partial file would never be rewritten, so it goes.
					file.delete();
					throw e;
				}
			}
		} catch (Exception e)
		{
			// Every failure ends up here and is only logged; the caller of writeToSdCard is not
			// told about it.
			System.err.println("TestFile:Error on writeFilToSD.");
			e.printStackTrace();
		}
	}

	private final String fileName;
	private final byte[] data;
	private final int length;
}
