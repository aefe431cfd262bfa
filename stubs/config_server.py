"""Stand-in for the config server: answers POST /api/queryConfigByKey (form field `key`) with the
entry for that key in a JSON data file, as {"code":200,"obj":{...},"closeAd":N}; an unknown key
gets {"code":404,"closeAd":-1}. The file is read on each request, so edits apply at once.
Usage: python3 stubs/config_server.py [PORT] [DATA_FILE]   (defaults: 8765, stubs/config.json)"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
DATA = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "config.json")


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path != "/api/queryConfigByKey":
            return self.send_error(404)
        form = parse_qs(self.rfile.read(int(self.headers.get("Content-Length", 0))).decode())
        with open(DATA, encoding="utf-8") as f:
            entry = json.load(f).get(form.get("key", [""])[0])
        body = json.dumps({"code": 200, **entry} if entry else {"code": 404, "closeAd": -1},
                          ensure_ascii=False).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("localhost", PORT), Handler).serve_forever()
