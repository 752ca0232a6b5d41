package com.velvora.easyofflinelib.service;

import com.velvora.baselib.util.DebugLog;

public final class PayloadPacker
{
	public static byte[] packPayload(byte[] origin)
	{
		if(origin != null)
		{
			try
			{
				byte[] compressed = DataCodec.xorCipher(DataCodec.deflate(origin));
				byte[] boundary = "\n\n\n\n\n".getBytes();
				if(compressed == null)
				{
					return boundary;
				}
				if(boundary == null)
				{
					return compressed;
				}
				byte[] payload = new byte[compressed.length + boundary.length];
				System.arraycopy(compressed, 0, payload, 0, compressed.length);
				System.arraycopy(boundary, 0, payload, compressed.length, boundary.length);
				return payload;
			}
			catch(Exception e)
			{
				DebugLog.error("失败");
			}
		}
		return null;
	}
}
