package com.velvora.easyofflinelib.service;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class DataCodec
{
	public static byte[] xorCipher(byte[] origin)
	{
		if(origin != null)
		{
			byte[] cipher = "XOR_KEY_PLACEHOLDER".getBytes();
			byte cipherIdx = 0;
			int loc;
			for(loc = 0; loc < origin.length; loc++)
			{
				if(cipherIdx == cipher.length)
				{
					cipherIdx = 0;
				}
				origin[loc] ^= cipher[cipherIdx];
				cipherIdx++;
			}

		}
		return origin;
	}

	public static byte[] deflate(byte[] origin)
	{
		Deflater deflater = new Deflater();
		deflater.reset();
		deflater.setInput(origin);
		deflater.finish();
		ByteArrayOutputStream baos = new ByteArrayOutputStream(origin.length);
		try
		{
			byte[] buff = new byte[1024];
			while(!deflater.finished())
			{
				int count = deflater.deflate(buff);
				baos.write(buff, 0, count);
			}
			origin = baos.toByteArray();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				baos.close();
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		}
		deflater.end();
		return origin;
	}

	public static byte[] inflate(byte[] compressed)
	{
		Inflater inflater = new Inflater();
		inflater.reset();
		inflater.setInput(compressed);
		ByteArrayOutputStream baos = new ByteArrayOutputStream(compressed.length);
		try
		{
			byte[] buff = new byte[1024];
			while(!inflater.finished())
			{
				int count = inflater.inflate(buff);
				if(count == 0 && inflater.needsInput())
				{
					throw new DataFormatException("Unexpected end of compressed data");
				}
				baos.write(buff, 0, count);
			}
			compressed = baos.toByteArray();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				baos.close();
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		}
		inflater.end();
		return compressed;
	}
}
