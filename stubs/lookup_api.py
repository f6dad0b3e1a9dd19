#!/usr/bin/env python3
"""Stand-in for the look-up web API that NetModel calls, whose server can't be reached here.
Every answer is computed from the request:
  GET /obdcode/index?code=P0300   the code from a table of generic OBD-II codes
  GET /chavin/index?vincode=...   what a 17-character VIN itself encodes (model year, maker)
Start: python3 stubs/lookup_api.py [port, default 8080]"""
import json
import sys
from datetime import date
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

OBD = {  # generic (SAE) code -> Chinese note, English note
    "P0128": ("冷却液温度低于节温器调节温度", "Coolant Thermostat Below Regulating Temperature"),
    "P0171": ("系统过稀（第1列）", "System Too Lean (Bank 1)"),
    "P0300": ("检测到随机/多缸失火", "Random/Multiple Cylinder Misfire Detected"),
    "P0420": ("催化转化器效率低于阈值（第1列）", "Catalyst System Efficiency Below Threshold (Bank 1)"),
    "P0442": ("蒸发排放系统小泄漏", "Evaporative Emission System Leak Detected (small leak)"),
}
SYSTEMS = {"P": "动力系统", "B": "车身", "C": "底盘", "U": "网络通讯"}
WMI = {  # VIN positions 1-3 -> manufacturer, brand
    "LFV": ("一汽-大众", "大众"), "LSV": ("上汽大众", "大众"), "LVS": ("长安福特", "福特"),
    "LHG": ("广汽本田", "本田"), "WBA": ("宝马", "宝马"), "1HG": ("本田（美国）", "本田"),
}
YEARS = "ABCDEFGHJKLMNPRSTVWXY123456789"  # VIN position 10: 1980 on, in 30-year cycles


def obd(query):
    code = query.get("code", [""])[0].upper()
    if code not in OBD:
        return {"code": 250, "msg": "数据返回为空"}
    zh, en = OBD[code]
    return {"code": 200, "msg": "success", "result": {"list": [{"code": code, "carmodel": "通用", "zhnote": zh,
            "ennote": en, "category": SYSTEMS[code[0]], "descr": "SAE 通用故障码"}]}}


def vin(query):
    vincode = query.get("vincode", [""])[0].upper()
    if len(vincode) != 17 or not (vincode.isascii() and vincode.isalnum()) or set("IOQ") & set(vincode) or vincode[9] not in YEARS:
        return {"code": 250, "msg": "VIN码格式错误"}
    year = 1980 + YEARS.index(vincode[9])
    while year + 30 <= date.today().year + 1:
        year += 30
    manufacturer, brand = WMI.get(vincode[:3], ("", ""))
    return {"code": 200, "msg": "success", "result": {"vinCode": vincode, "year": year, "madeYear": year,
            "manufacturer": manufacturer, "brandName": brand}}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        route = {"/obdcode/index": obd, "/chavin/index": vin}.get(url.path)
        if route is None:
            return self.send_error(404)
        body = json.dumps(route(parse_qs(url.query)), ensure_ascii=False).encode()
        self.send_response(200)
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
